package app.navigation2;

/**
 * Has no methods. The adapter only stores the instance it is given.
 */
public interface InfoClickListener {
}
