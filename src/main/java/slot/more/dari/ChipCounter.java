package slot.more.dari;

public class ChipCounter {
    static ChipCounter instance;
    int count = -1;

    public static ChipCounter getInstance() {
        if(instance == null) instance = new ChipCounter();

        return instance;
    }

    public void sub(int data){
        count -= data;
    }
}
