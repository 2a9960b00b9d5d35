package slot.more.dari;

public class WinCounter {
    static WinCounter instance;
    int count = -1;

    public static WinCounter getInstance() {
        if(instance == null) instance = new WinCounter();

        return instance;
    }

    public void sub(int data){
        count -= data;
    }
}
