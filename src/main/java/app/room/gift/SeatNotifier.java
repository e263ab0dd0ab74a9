package app.room.gift;

import toast.ToastUtil;

/** Tips about the users on the seats. */
public final class SeatNotifier {
    private SeatNotifier() {
    }

    /** Shows the tip (the user's name) as a toast. */
    public static void showUserTip(String text, int kind) {
        ToastUtil.show(text);
    }
}
