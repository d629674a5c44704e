// Stand-in for the absent host: tells a communicator whether the user cancelled its wait.
package dtv.hardware.auth;

public interface ICommCallback {
    void setNotCancelled();

    boolean isCancelled();
}
