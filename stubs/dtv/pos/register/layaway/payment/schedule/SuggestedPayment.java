// Stand-in for the absent host: one payment of a layaway's schedule.
package dtv.pos.register.layaway.payment.schedule;

public class SuggestedPayment {
}
