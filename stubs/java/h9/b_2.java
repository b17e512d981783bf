// Stand-in for the alert library's swipe-dismiss callback (obfuscated as b_2): removes the alert
// once it has been swiped away.
package h9;

public final class b_2 {
    private final c_2 alert;

    public b_2(c_2 alert) {
        this.alert = alert;
    }

    public void onDismiss() {
        new h_2(alert, null).run();
    }
}
