package slot.more.dari;

public class TextTableD {

    static String text = "vexcnrly";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    /**
     * Returns 12094 once counter passes 8, the text length. That takes three increments from 6.
     */
    public static int lengthExceedsCounter(){
        if(text.length()<counter){
            return 12094;
        }else{
            return 38112;
        }
    }
}
