/*
 * Static text of length 17 and a counter starting at 6. lengthExceedsCounter returns 36485 once
 * counter passes 17, which takes twelve increments; until then it returns 90744.
 */
package slot.more.dari;

public class TextTableG {

    static String text = "hscanmculpykylcci";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    public static int lengthExceedsCounter(){
        if(text.length()<counter){
            return 36485;
        }else{
            return 90744;
        }
    }
}
