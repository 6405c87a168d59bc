package core;

import kotlin.Unit;

/**
 * Kotlin's Unit value, which the bundled callbacks return.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
