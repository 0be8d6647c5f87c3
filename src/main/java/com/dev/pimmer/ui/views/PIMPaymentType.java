package com.dev.pimmer.ui.views;

/**
 * Styles of PIMPaymentTypeView: Default/Selected show a radio button, OldDefault/OldSelected mark
 * the selection by colour, and AddCard is the add-a-card row.
 */
public enum PIMPaymentType {
    Default,
    Selected,
    OldDefault,
    OldSelected,
    AddCard
}
