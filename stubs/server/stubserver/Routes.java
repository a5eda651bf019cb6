package stubserver;

/** One area's endpoints of the stub server; each registers its paths on the server. */
public interface Routes {
    void register(StubServer server);
}
