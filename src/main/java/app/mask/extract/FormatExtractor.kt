/*
 * Runs the base extraction from right to left over a tree built from the format string, then
 * restores reading order.
 */
package app.mask.extract

import app.mask.model.CaretString
import app.mask.model.CustomNotation
import n.g.b.y.n0

public class FormatExtractor(
    format: String,
    customNotations: List<CustomNotation>,
) : BaseExtractor(customNotations = customNotations, tree = n0.e(format)) {

    override fun createIterator(text: CaretString): CaretIterator = TextCaretIterator(text)

    override fun extract(text: CaretString): Extraction {
        // Afterwards the caret string and text are reversed back and the text is trimmed, while
        // position and hasCaret pass through unchanged.
        val extraction = super.extract(text.reversed())
        return Extraction(
            extraction.caretString.reversed(),
            extraction.text.reversed().trim(),
            extraction.position,
            extraction.hasCaret
        )
    }

    public companion object {
        private val cache: MutableMap<String, FormatExtractor> = HashMap()
    }
}
