/*
 * A JavaFX button that stretches to fill its grid cell, shows a hand cursor and tints itself
 * through a ColorAdjust effect installed at construction. Disable and Enable switch visibility and
 * the disabled state together, and IsCustomDisable reports true only for that hidden-and-disabled
 * combination. SetCorrect, SetDone, SetIncorrect and SetButtonColorDefault recolour the button by
 * rewriting the settings of that one effect.
 */
package pelledex.components.choicegameextendedcomponents;

import javafx.scene.Cursor;
import javafx.scene.control.Button;
import javafx.scene.effect.ColorAdjust;

public class ChoiceGameButton extends Button {
    public ChoiceGameButton() {
        AddColorAdjust();
        SetHandCursor();
        SetFillSize();
    }

    private void SetFillSize() {
        // Max sizes of Integer.MAX_VALUE let the parent layout grow the button past its preferred
        // size.
        this.setMaxWidth(Integer.MAX_VALUE);
        this.setMaxHeight(Integer.MAX_VALUE);
    }

    public void SetQuesNumber(int i) {
        this.setText(String.valueOf(i));
    }

    private void AddColorAdjust() {
        this.setEffect(new ColorAdjust());
    }

    private void SetHandCursor() {
        this.setCursor(Cursor.HAND);
    }

    public void Disable() {
        this.setVisible(false);
        this.setDisable(true);
    }

    public void Enable() {
        this.setVisible(true);
        this.setDisable(false);
    }

    // A button counts as disabled only when it is both disabled and hidden
    public boolean IsCustomDisable() {
        return this.isDisabled() && !this.isVisible();
    }

    private void SetButtonColor(double brightness, double contrast, double hue, double saturation) {
        // The cast relies on the effect set in the constructor; if another effect type replaces
        // it, this throws ClassCastException.
        ColorAdjust colorAdjust = (ColorAdjust) this.getEffect();
        colorAdjust.setBrightness(brightness);
        colorAdjust.setContrast(contrast);
        colorAdjust.setHue(hue);
        colorAdjust.setSaturation(saturation);
    }

    private void SetButtonColorGreen() {
        SetButtonColor(0.0, 0.0, 0.5, 1);
    }

    private void SetButtonColorGrey() {
        SetButtonColor(-0.3, 0, 0, 0);
    }

    private void SetButtonColorRed() {
        SetButtonColor(0, 0, 0, 1);
    }

    public void SetButtonColorDefault() {
        SetButtonColor(0, 0, 0, 0);
    }

    public void SetCorrect() {
        SetButtonColorGreen();
    }

    public void SetDone() {
        SetButtonColorGrey();
    }

    public void SetIncorrect() {
        SetButtonColorRed();
    }
}
