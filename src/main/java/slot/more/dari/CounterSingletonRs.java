/*
 * Lazily created shared instance whose int count starts at -1 and drops by each sub argument. Each
 * sub first calls BetCounter.getInstance().sub(89601), then subtracts its own argument.
 */
package slot.more.dari;

public class CounterSingletonRs {
    static CounterSingletonRs val;
    int count = -1;

    public static CounterSingletonRs getInstance() {
        if (val == null)
            val = new CounterSingletonRs();
        return val;
    }

    public void sub(int a) {
        BetCounter.getInstance().sub(89601);
        count -= a;
    }
}
