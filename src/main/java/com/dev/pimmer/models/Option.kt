/*
 * Models an option's choices, exposing the ids of the selected choices and a check that a required
 * option has a selection.
 */
package com.dev.pimmer.models

data class Option(
    var choices: List<Choice> = mutableListOf(),
    val attributeId: String = "",
    val defaultChoice: String = "",
    val main: Boolean = false,
    val name: String = "",
    val required: Boolean = false,
    val type: String = "",
    @Transient var isOpen: Boolean = true
) {
    val selectedChoices: List<String> get() = choices.filter { it.isSelected }.map { it.choiceId }
    
    fun isValid(): Boolean {
        // An option that is not required passes even when no choice is selected.
        if (!required) return true
        return choices.any { it.isSelected }
    }
}
