package app.product.detail;

/**
 * Exactly one shared instance exists. The class has no fields, so nothing varies per use.
 */
public final class CallbackSingleton implements n.g.a.d.u.g {
    public static final CallbackSingleton instance = new CallbackSingleton();
}
