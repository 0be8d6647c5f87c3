/*
 * Steps through a caret string's text using a shared position, which the bounds checks read and
 * nextChar advances.
 */
package app.mask.extract

import app.mask.model.CaretString
import app.mask.model.ExclusiveCaret
import app.mask.model.InclusiveCaret

public open class CaretIterator(
    public val caretString: CaretString,
    public var position: Int = 0
) {
    public open fun hasRemaining(): Boolean = position < caretString.limit

    /**
     * Inclusive carets also allow position equal to limit, so limit 3 permits position 3.
     */
    public open fun canAdvance(): Boolean =
        when (caretString.caretType) {
            is ExclusiveCaret -> position < caretString.limit
            is InclusiveCaret ->
                position <= caretString.limit || position == 0 && caretString.limit == 0
        }

    /**
     * At or past the end of the text, returns null without moving.
     */
    public open fun nextChar(): Char? =
        if (position < caretString.text.length) caretString.text.toCharArray()[position++]
        else null
}
