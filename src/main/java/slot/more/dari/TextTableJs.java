/*
 * Static text of length 19 and a counter starting at 6. lengthExceedsCounter returns 62765 once
 * counter passes 19, which takes fourteen increments; until then it returns 72818.
 */
package slot.more.dari;

public class TextTableJs {

    static String text = "aqvaylhjqlbeforwqlf";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    public static int lengthExceedsCounter(){
        if(text.length()<counter){
            return 62765;
        }else{
            return 72818;
        }
    }
}
