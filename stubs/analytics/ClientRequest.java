// Stand-in for Firebase measurement's client request. Library-only.
package analytics;

public class ClientRequest {
}
