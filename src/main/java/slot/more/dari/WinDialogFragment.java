/*
 * Prize dialog that offers three tappable images. Tapping any one of them draws a random outcome,
 * hides all three and enables the quit button, which calls dismiss. A win comes one time in three:
 * it adds 0 to 4999 coins to the SettingsStore balance and asks the host SlotActivity to refresh
 * its display. Otherwise a lose message is shown. The dialog must be shown from a SlotActivity,
 * because drawPrize casts getActivity to that type.
 */
package slot.more.dari;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class WinDialogFragment extends DialogFragment implements View.OnClickListener {

    TextView tv_win;
    ImageView item1, item2, item3;
    Button quit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IndexMathG.difference(8686, 1673, 84);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog, container, false);
        // The title must be removed before the dialog gets its content view, which DialogFragment
        // sets only after onCreateView returns, so this is still early enough.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable off, back presses and taps outside the dialog no longer close it.
        setCancelable(false);

        tv_win = v.findViewById(R.id.win);
        IndexMathG.passThrough(76);

        item1 = v.findViewById(R.id.item1);
        item1.setOnClickListener(this);

        item2 = v.findViewById(R.id.item2);
        item2.setOnClickListener(this);

        item3 = v.findViewById(R.id.item3);
        item3.setOnClickListener(this);

        IndexMathG.offsetDifference(86969, 7689);
        quit = v.findViewById(R.id.quit);
        // Quit starts disabled so the player has to pick an item first; drawPrize turns it on.
        quit.setEnabled(false);
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return v;
    }

    @Override
    public void onClick(View v) {

        ReelCounter.getInstance();
        IndexMathD.passThrough(776);
        IndexMathD.offsetDifference(78896, 88959);

        // All three items lead to the same draw, so the item tapped never changes the odds; other
        // view ids do nothing.
        switch (v.getId()) {
            case R.id.item1: {
                drawPrize();
                break;
            }
            case R.id.item2: {
                drawPrize();
                break;
            }
            case R.id.item3: {
                drawPrize();
                break;
            }
        }
    }

    private void drawPrize() {

        IndexMathD.difference(8986, 1348, 896);
        quit.setEnabled(true);
        // nextInt(3) returns 0, 1 or 2 with equal chance, so matching 2 gives a win one time in
        // three.
        if (new Random().nextInt(3) == 2) {
            // The items are hidden on both branches, so no second pick is possible once the dialog
            // has drawn.
            item1.setVisibility(View.GONE);
            item2.setVisibility(View.GONE);
            item3.setVisibility(View.GONE);
            // The prize ranges from 0 to 4999 inclusive, so a win can be worth 0 coins.
            int win = new Random().nextInt(5000);
            tv_win.setText(
                    getResources().getString(R.string.win) + " " + win
                            + " " + getResources().getString(R.string.coin));
            // Reads the stored balance, adds the prize and saves the sum, so 150000 plus a win of
            // 1200 stores 151200. The activity then redraws the new total.
            SettingsStore.getInstance().setBalance(
                    SettingsStore.getInstance().getBalance() + win);
            ((SlotActivity) getActivity()).showBalance();
        } else {
            item1.setVisibility(View.GONE);
            item2.setVisibility(View.GONE);
            item3.setVisibility(View.GONE);
            // On a loss the balance is untouched and only the lose text is shown.
            tv_win.setText(
                    getResources().getString(R.string.lose));
        }
    }
}
