package snap;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Settles a horizontal list of map cards on the card nearest the centre after a fling.
 */
public class CardSnapHelper extends LinearSnapHelper {
}
