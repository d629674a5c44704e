// Stand-in for the absent host: external app event.
package dtv.cheetah;

public class ExternalAppEvent {
}
