// Stand-in for the absent host: the register's busy notice, shown while a long task runs.
package dtv.pos.iframework;

public interface IBusyState {
    /** Shows the notice of that translation key. */
    void start(String argMessageKey);

    /** Hides the notice. */
    void end();
}
