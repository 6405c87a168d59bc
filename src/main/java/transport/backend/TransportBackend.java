package transport.backend;

/**
 * A backend that transport events are sent through, built by a factory.
 */
public interface TransportBackend {
}
