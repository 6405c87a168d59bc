package time;

/**
 * A clock that the registry's caller supplies.
 */
public interface TimeSource {
}
