package slot.more.dari;

public class BetCounter {
    static BetCounter instance;
    int count = -1;

    public static BetCounter getInstance() {
        if(instance == null) instance = new BetCounter();

        return instance;
    }

    public void sub(int data){
        count -= data;
    }
}
