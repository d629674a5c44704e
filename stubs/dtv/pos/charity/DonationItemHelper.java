// Stand-in for the absent host: donation items.
package dtv.pos.charity;

public class DonationItemHelper {
}
