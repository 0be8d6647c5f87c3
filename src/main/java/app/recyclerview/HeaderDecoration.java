/*
 * Draws a pinned copy of the header that the first visible row belongs to over the top of a
 * RecyclerView; the caller's isHeader decides which adapter positions are headers. The header's
 * holder is created and bound once, then kept with its position in cachedHeader.
 * AdapterDataObserver clears that cache, and TouchInterceptListener reads it to hit-test presses;
 * the constructor registers both, plus a layout change listener. Item offsets come from the
 * ItemOffsetsListener, for non-header rows only. The adapter must be attached before construction,
 * or no data observer is registered.
 */
package app.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.pagination.PaginationViewRef;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderDecoration extends RecyclerView.ItemDecoration {
    public final PaginationViewRef clickListener;
    /**
     * The adapter position and holder of the last header built; null until the first draw and
     * after a full onChanged notification.
     */
    public Pair<Integer, ? extends RecyclerView.ViewHolder> cachedHeader;
    /**
     * When true, a pushed header fades out; when false, it is clipped to its own height band.
     */
    public final boolean fade;
    public final Function1<Integer, Boolean> isHeader;
    public final ItemOffsetsListener listener;

    public HeaderDecoration(RecyclerView recyclerView, boolean fade, Function1<? super Integer, Boolean> isHeader, ItemOffsetsListener itemOffsetsListener, PaginationViewRef paginationViewRef) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(isHeader, "isHeader");
        Intrinsics.checkNotNullParameter(itemOffsetsListener, "listener");
        Intrinsics.checkNotNullParameter(paginationViewRef, "clickListener");
        this.fade = fade;
        this.isHeader = (Function1<Integer, Boolean>) isHeader;
        this.listener = itemOffsetsListener;
        this.clickListener = paginationViewRef;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new AdapterDataObserver(this));
        }
        recyclerView.addOnLayoutChangeListener(new HeaderLayoutChangeListener(this));
        recyclerView.addOnItemTouchListener(new TouchInterceptListener(this));
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildAdapterPosition(view);
        // Header rows, and rows with no position (-1, NO_POSITION), get no offsets from the
        // listener.
        if (position != -1 && !this.isHeader.invoke(Integer.valueOf(position)).booleanValue()) {
            this.listener.applyItemOffsets(rect, view, recyclerView, state);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        boolean restoreLayer = true;
        // Only the first child is checked; with no children, nothing is drawn.
        View view = recyclerView.getChildAt(0);
        View view2 = null;
        if (view != null) {
            int position = recyclerView.getChildAdapterPosition(view);
            if (position == -1) {
                return;
            }
            View headerView = null;
            if (recyclerView.getAdapter() != null) {
                // Walk back to the header that the first visible item belongs to
                while (!this.isHeader.invoke(Integer.valueOf(position)).booleanValue()) {
                    position--;
                    // If no position at or before the first visible row is a header, nothing is
                    // pinned.
                    if (position < 0) {
                        position = -1;
                        break;
                    }
                }
                if (position != -1) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        int itemViewType = adapter.getItemViewType(position);
                        Pair<Integer, ? extends RecyclerView.ViewHolder> pair = this.cachedHeader;
                        RecyclerView.ViewHolder holder;
                        // The cached holder is reused only when it was built for this same
                        // position and its view type still matches; otherwise a new holder is
                        // created below.
                        if (pair != null && pair.getFirst().intValue() == position && (pair = this.cachedHeader) != null && (holder = (RecyclerView.ViewHolder) pair.getSecond()) != null && holder.getItemViewType() == itemViewType) {
                            pair = this.cachedHeader;
                            if (pair != null && (holder = pair.getSecond()) != null) {
                                headerView = holder.itemView;
                            }
                        } else {
                            RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                            RecyclerView.ViewHolder headerHolder;
                            if (adapter2 != null) {
                                // The copy is a separate holder that RecyclerView never attaches;
                                // it is bound to the header position and used only for drawing.
                                headerHolder = adapter2.createViewHolder(recyclerView, itemViewType);
                            } else {
                                headerHolder = null;
                            }
                            if (headerHolder != null) {
                                RecyclerView.Adapter adapter3 = recyclerView.getAdapter();
                                if (adapter3 != null) {
                                    adapter3.onBindViewHolder(headerHolder, position);
                                }
                                View view3 = headerHolder.itemView;
                                Intrinsics.checkNotNullExpressionValue(view3, "headerHolder.itemView");
                                // Width is exact at the list's width and height is unspecified
                                // (1073741824 is MeasureSpec.EXACTLY, 0 is UNSPECIFIED); each is
                                // narrowed by the list's padding and the header's own layout
                                // params.
                                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 1073741824);
                                int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 0);
                                int childMeasureSpec = ViewGroup.getChildMeasureSpec(makeMeasureSpec, recyclerView.getPaddingRight() + recyclerView.getPaddingLeft(), view3.getLayoutParams().width);
                                view3.measure(childMeasureSpec, ViewGroup.getChildMeasureSpec(makeMeasureSpec2, recyclerView.getPaddingBottom() + recyclerView.getPaddingTop(), view3.getLayoutParams().height));
                                // Laid out at the origin, so its bottom equals its measured height
                                // and its drawn position comes only from translating the canvas.
                                view3.layout(0, 0, view3.getMeasuredWidth(), view3.getMeasuredHeight());
                                this.cachedHeader = new Pair<>(Integer.valueOf(position), headerHolder);
                                headerView = headerHolder.itemView;
                            }
                        }
                    }
                }
            }
            if (headerView != null) {
                // The pinned header's bottom edge in list coordinates; for example, paddingTop 8
                // and a header height of 48 put the line at 56.
                int bottom = headerView.getBottom() + recyclerView.getPaddingTop();
                int childCount = recyclerView.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = recyclerView.getChildAt(i);
                    Rect rect = new Rect();
                    recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
                    int i2 = rect.bottom;
                    // Takes the first child whose decorated bounds straddle that line, with the
                    // top at or above it and the bottom below; a child spanning 40 to 100
                    // qualifies for a line at 56. If no child does, no header is drawn.
                    if (i2 > bottom && rect.top <= bottom) {
                        view2 = childAt;
                        break;
                    }
                    i++;
                }
                View view4 = view2;
                if (view4 != null) {
                    boolean booleanValue = this.isHeader.invoke(Integer.valueOf(recyclerView.getChildAdapterPosition(view4))).booleanValue();
                    int paddingTop = recyclerView.getPaddingTop();
                    canvas.save();
                    // Only a header that straddles the line moves the pinned one; any other row
                    // leaves it drawn at the top padding.
                    if (booleanValue) {
                        // The next header pushes the pinned one up, fading it out when enabled
                        if (!this.fade) {
                            canvas.clipRect(0, paddingTop, canvas.getWidth(), headerView.getHeight() + paddingTop);
                        } else {
                            // Alpha is how far the next header's top sits below the padding, as a
                            // share of that header's height, times 255: 30 px below with a height
                            // of 60 gives 127, falling toward 0 as it reaches the top.
                            canvas.saveLayerAlpha(new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight()), (int) ((((float) (view4.getTop() - paddingTop)) / ((float) (view4.getHeight() - 0))) * 255.0f));
                        }
                        // Places the header so its bottom meets the next header's top; a next
                        // header at 30 with a 48 px header shifts it to -18.
                        canvas.translate(0.0f, (float) (view4.getTop() - headerView.getHeight()));
                        headerView.draw(canvas);
                        if (!this.fade) {
                            restoreLayer = false;
                        }
                        // In fade mode, saveLayerAlpha added a second save, so two restores are
                        // needed; the clip path made only one.
                        if (restoreLayer) {
                            canvas.restore();
                        }
                        canvas.restore();
                        return;
                    }
                    // Otherwise the header sits at the top padding, over whatever row scrolls
                    // beneath it.
                    canvas.translate(0.0f, (float) paddingTop);
                    headerView.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }
}
