/*
 * Static text of length 27 and a counter starting at 6. lengthExceedsCounter returns 75497 once
 * counter passes 27, which takes twenty-two increments; until then it returns 93483.
 */
package slot.more.dari;

public class TextTableMt {

    static String text = "hiqipijssglgjusywywuabtuugb";
    static int counter = 6;

    public static int length(){
        return text.length();
    }

    public static int incrementCounter(){
        return counter++;
    }

    public static int lengthExceedsCounter(){
        if(text.length()<counter){
            return 75497;
        }else{
            return 93483;
        }
    }
}
