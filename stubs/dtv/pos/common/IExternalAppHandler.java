// Stand-in for the absent host: external app handler.
package dtv.pos.common;

public interface IExternalAppHandler {
}
