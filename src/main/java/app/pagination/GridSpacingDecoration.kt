/*
 * Supplies per-item spacing for the pagination view's RecyclerView, choosing offsets by the
 * adapter's view type at the item's layout position. Spacing comes from three pixel sizes
 * converted once from 16, 8 and 4 dp. Product cell types read the store's preview template setting
 * to decide whether to split spacing around span 0. One grid type sizes its offsets from span
 * index and span size on a six-span row, and mirrors them for right-to-left layouts. Unknown types
 * and a missing adapter get zero offsets.
 */
package app.pagination

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.DimensUtils
import app.recyclerview.ItemOffsetsListener
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.views.pagination.PaginationView

class GridSpacingDecoration(private val pagination: PaginationView) : ItemOffsetsListener {
    /**
     * These sizes are converted once at construction with the pagination view's context, so they
     * stay fixed for the decoration's lifetime.
     */
    private val outerSpacing = DimensUtils.dpToPx(16, pagination.context)
    private val innerSpacing = DimensUtils.dpToPx(8, pagination.context)
    private val smallSpacing = DimensUtils.dpToPx(4, pagination.context)

    override fun applyItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        // A null adapter makes the subject null, which matches no numeric branch and falls to the
        // zero-offset else case.
        when (pagination.adapter?.getItemViewType(position)) {
            // These two types get only an inner-size gap beneath them.
            10004, 10009 -> {
                with(outRect) {
                    bottom = innerSpacing
                    left = 0
                    right = 0
                    top = 0
                }
            }
            10000 -> {
                with(outRect) {
                    left = outerSpacing
                    right = outerSpacing
                    bottom = 0
                    top = outerSpacing
                }
            }
            10001 -> {
                with(outRect) {
                    bottom = innerSpacing
                    left = outerSpacing
                    right = outerSpacing
                    top = innerSpacing
                }
            }
            10003 -> {
                val productPreviewTemplate = PimStoreActivity.storeTemp
                    ?.settings
                    ?.productPreviewTemplate

                with(outRect) {
                    // A missing activity store, settings or template yields a null ordinal, which
                    // takes the else branch with outer spacing on both sides.
                    when(productPreviewTemplate?.ordinal) {
                        1 -> {
                            // Under template ordinal 1, a cell in span 0 gets 16 dp on its left
                            // and 4 dp on its right, and a cell in any other span gets the
                            // reverse.
                            val isGridMarginAdjustmentRequired = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex == 0
                            if (isGridMarginAdjustmentRequired) {
                                left = outerSpacing
                                right = smallSpacing
                            } else {
                                left = smallSpacing
                                right = outerSpacing
                            }
                        }
                        else -> {
                            left = outerSpacing
                            right = outerSpacing
                        }
                    }
                    bottom = innerSpacing
                }
            }
            // This type uses the same spacing rules as type 10003.
            10007 -> {
                val productPreviewTemplate = PimStoreActivity.storeTemp
                    ?.settings
                    ?.productPreviewTemplate
                with(outRect) {
                    when(productPreviewTemplate?.ordinal) {
                        1 -> {
                            val isGridMarginAdjustmentRequired = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex == 0
                            if (isGridMarginAdjustmentRequired) {
                                left = outerSpacing
                                right = smallSpacing
                            } else {
                                left = smallSpacing
                                right = outerSpacing
                            }
                        }
                        else -> {
                            left = outerSpacing
                            right = outerSpacing
                        }
                    }
                    bottom = innerSpacing
                }
            }
            10002 -> {
                val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                val spanIndex = layoutParams.spanIndex
                val spanSize = layoutParams.spanSize
                with(outRect) {
                    if (spanIndex == 0) {
                        left = outerSpacing
                    } else {
                        left = 0
                    }
                    // A cell whose span index plus span size reaches 6 ends the row and takes
                    // outer spacing on the right.
                    if (spanIndex + spanSize == 6) {
                        right = outerSpacing
                    } else {
                        right = 0
                    }
                    // Worked cases: three span-2 cells get left|right offsets of 16|0, 8|8 and
                    // 0|16 dp. A span-4 cell at index 0 gets 16|8 and pairs with a span-2 cell at
                    // index 4 getting 0|16. A span-4 cell at index 2 gets 8|16 and pairs with a
                    // span-2 cell at index 0 getting 16|0.
                    if(spanIndex == 0 && spanSize == 4) {
                        right = innerSpacing
                    }
                    if(spanIndex == 2 && spanSize != 4) {
                        left = innerSpacing
                        right = innerSpacing
                    }
                    if(spanIndex == 2 && spanSize == 4) {
                        left = innerSpacing
                    }
                    // Small spacing above and below gives 8 dp between stacked rows of this type.
                    bottom = smallSpacing
                    top = smallSpacing
                }
                // Mirror the horizontal offsets for right-to-left layouts.
                if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    val left = outRect.left
                    outRect.left = outRect.right
                    outRect.right = left
                }
            }
            else -> {
                with(outRect) {
                    top = 0
                    left = 0
                    right = 0
                    bottom = 0
                }
            }
        }
    }
}
