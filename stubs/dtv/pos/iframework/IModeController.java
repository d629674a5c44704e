// Stand-in for the absent host: mode controller.
package dtv.pos.iframework;

public interface IModeController {
}
