package slot.more.dari;

public class TextTableD {

    static String text = "vexcnrly";
    static int index = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return index++;
    }

    /**
     * Returns 12094 once index passes 8, the text length. That takes three increments from 6.
     */
    public static int lengthExceedsCounter(){
        if(text.length()<index){
            return 12094;
        }else{
            return 38112;
        }
    }
}
