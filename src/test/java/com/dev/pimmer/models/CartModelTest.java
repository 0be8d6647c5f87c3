/*
 * Parses a cart JSON with Gson into CartModel and checks three things: looking up errors by code,
 * detecting a fatal error, and handing per-item errors to the cart lines they name. Both tests
 * parse the same fixed cart.
 */
package com.dev.pimmer.models;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** The cart rules the cart screen and checkout rest on, on a cart as the backend sends it. */
@RunWith(RobolectricTestRunner.class)
public class CartModelTest {
    /**
     * The cart has two lines, one disabled line and four errors: two plain errors with a type, and
     * two that carry lists of per-item messages.
     */
    private static final String CART = "{\"items\":[{\"offerId\":\"o1\",\"productId\":\"p1\",\"quantity\":2},"
            + "{\"offerId\":\"o2\",\"productId\":\"p2\",\"quantity\":1}],"
            + "\"itemsDisabled\":[{\"offerId\":\"o3\",\"productId\":\"p3\"}],"
            + "\"error\":[{\"code\":\"contactPhone\",\"type\":\"warning\",\"message\":\"phone\"},"
            + "{\"code\":\"cartItem\",\"items\":[{\"offerId\":\"o2\",\"productId\":\"p2\",\"message\":\"only 0 left\"}]},"
            + "{\"code\":\"cartItemDisabled\",\"items\":[{\"offerId\":\"o3\",\"message\":\"gone\"}]},"
            + "{\"code\":\"paySystem\",\"type\":\"fatal\",\"message\":\"choose a payment\"}]}";

    @Test
    public void errorsAreFoundByCodeAndAFatalOneBlocks() {
        CartModel cart = new Gson().fromJson(CART, CartModel.class);
        assertEquals("phone", cart.getError("contactPhone").getMessage());
        assertEquals("choose a payment", cart.getError("paySystem").getMessage());
        assertNull(cart.getError("delivery"));
        // hasFatal is true because the paySystem error has type "fatal"; a cart whose only error
        // is a warning gives false.
        assertTrue(cart.hasFatal());
        assertFalse(new Gson().fromJson("{\"error\":[{\"code\":\"contactPhone\",\"type\":\"warning\"}]}", CartModel.class).hasFatal());
    }

    @Test
    public void itemErrorsReachOnlyTheirLines() {
        CartModel cart = new Gson().fromJson(CART, CartModel.class);
        // Per-item errors reach the lines only after this call; before it, a line's error has not
        // been set.
        cart.setErrorForItems();
        // Line o1 is named in no item error, so its error stays null.
        assertNull(cart.getItems().get(0).getError());
        assertEquals("only 0 left", cart.getItems().get(1).getError().getMessage());
        assertEquals("cartItem", cart.getItems().get(1).getError().getCode());
        assertEquals("cartItemDisabled", cart.getItemsDisabled().get(0).getError().getCode());
        // The disabled line's entry gives only an offerId, yet it still gets its error, so the
        // offer id alone is enough to match.
        assertEquals("", cart.getItemsDisabled().get(0).getError().getProductId());
    }
}
