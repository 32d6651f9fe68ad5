/*
 * Tests a choice-game grid pane and its buttons on the JavaFX toolkit. The tests cover filling the
 * grid with numbered buttons, reusing pooled buttons on a refill, colour marks set through a
 * ColorAdjust effect, the combined hidden-and-disabled state, and button sizing when the grid is
 * loaded from FXML. The toolkit is started once before any test, because controls need it. Each
 * test builds its own grid or button, so the tests share no state.
 */
package pelledex.components.choicegameextendedcomponents;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Cursor;
import javafx.scene.Scene;
import javafx.scene.effect.ColorAdjust;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.RowConstraints;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChoiceGameControlsTest {
    @BeforeAll
    static void startToolkit() {
        // Runs once for the class, because calling Platform.startup a second time in the same JVM
        // throws an IllegalStateException.
        Platform.startup(() -> {});
    }

    /**
     * Three columns by two rows give six cells, which is the cap the fill tests check against.
     */
    private static ChoiceGameGridPane gridOf3By2() {
        ChoiceGameGridPane grid = new ChoiceGameGridPane();
        grid.getColumnConstraints().addAll(new ColumnConstraints(), new ColumnConstraints(), new ColumnConstraints());
        grid.getRowConstraints().addAll(new RowConstraints(), new RowConstraints());
        return grid;
    }

    /**
     * Values are compared in the order brightness, contrast, hue, saturation, and the cast fails
     * if the button's effect is not a ColorAdjust.
     */
    private static void assertColor(ChoiceGameButton button, double... brightnessContrastHueSaturation) {
        ColorAdjust effect = (ColorAdjust) button.getEffect();
        assertArrayEquals(brightnessContrastHueSaturation, new double[] {effect.getBrightness(),
                effect.getContrast(), effect.getHue(), effect.getSaturation()});
    }

    @Test
    void fillsCellsRowByRowFromOneUpToMaxQuesOrTheLastCell() {
        ChoiceGameGridPane grid = gridOf3By2();
        grid.AddingButtonsToGridPane(4);
        List<ChoiceGameButton> buttons = grid.getChoiceGameButtons();
        // The button list must match the grid's children in the same order.
        assertEquals(grid.getChildren(), buttons);
        for (int i = 0; i < 4; i++) {
            ChoiceGameButton button = buttons.get(i);
            assertEquals(String.valueOf(i + 1), button.getText());
            // Buttons fill row by row, so button "4" (i = 3) sits in column 0, row 1.
            assertEquals(i % 3, GridPane.getColumnIndex(button));
            assertEquals(i / 3, GridPane.getRowIndex(button));
            assertEquals(Cursor.HAND, button.getCursor());
        }
        // Asking for 7 buttons when the grid has only 6 cells is expected to stop at 6.
        grid.AddingButtonsToGridPane(7);
        assertEquals(6, grid.getChildren().size());
        // A count of zero is expected to empty both the children and the button list.
        grid.AddingButtonsToGridPane(0);
        assertTrue(grid.getChildren().isEmpty());
        assertTrue(grid.getChoiceGameButtons().isEmpty());
    }

    @Test
    void refillReusesPooledButtonsShownEnabledAndDefault() {
        ChoiceGameGridPane grid = gridOf3By2();
        grid.AddingButtonsToGridPane(3);
        // A copy is taken because the live list changes on the refill.
        List<ChoiceGameButton> first = List.copyOf(grid.getChoiceGameButtons());
        first.forEach(ChoiceGameButton::SetCorrect);
        grid.AddingButtonsToGridPane(2);
        // The first two instances from the earlier fill are expected back, rather than new
        // buttons.
        assertEquals(first.subList(0, 2), grid.getChildren());
        for (ChoiceGameButton button : grid.getChoiceGameButtons()) {
            assertFalse(button.isDisabled());
            assertTrue(button.isVisible());
            assertColor(button, 0, 0, 0, 0);
        }
    }

    @Test
    void eachMarkOverwritesAllFourValuesAndTheGridResetsToDefault() {
        ChoiceGameButton button = new ChoiceGameButton();
        // Each mark writes all four values, so SetIncorrect after SetCorrect must bring hue back
        // from 0.5 to 0.
        button.SetCorrect();
        assertColor(button, 0, 0, 0.5, 1);
        button.SetIncorrect();
        assertColor(button, 0, 0, 0, 1);
        button.SetDone();
        assertColor(button, -0.3, 0, 0, 0);
        ChoiceGameGridPane grid = gridOf3By2();
        grid.AddingButtonsToGridPane(2);
        grid.getChoiceGameButtons().forEach(ChoiceGameButton::SetDone);
        grid.ResetDefaultColorForButtons();
        grid.getChoiceGameButtons().forEach(marked -> assertColor(marked, 0, 0, 0, 0));
    }

    @Test
    void customDisableHoldsOnlyWhenBothHiddenAndDisabled() {
        ChoiceGameButton button = new ChoiceGameButton();
        button.Disable();
        assertTrue(button.IsCustomDisable() && button.isDisabled() && !button.isVisible());
        button.Enable();
        assertFalse(button.IsCustomDisable() || button.isDisabled() || !button.isVisible());
        // Hiding the button alone, or disabling it alone, is not enough for IsCustomDisable to
        // hold.
        button.setVisible(false);
        assertFalse(button.IsCustomDisable());
        button.setVisible(true);
        button.setDisable(true);
        assertFalse(button.IsCustomDisable());
    }

    @Test
    void gridDeclaredInFxmlLoadsAndItsButtonsFillTheirCells() throws Exception {
        ChoiceGameGridPane grid = FXMLLoader.load(getClass().getResource("questions.fxml"));
        grid.AddingButtonsToGridPane(5);
        // CSS and layout must run inside a scene before the buttons have real widths and heights
        // to compare.
        new Scene(grid).getRoot().applyCss();
        grid.autosize();
        grid.layout();
        assertEquals(5, grid.getChildren().size());
        for (ChoiceGameButton button : grid.getChoiceGameButtons()) {
            // Each button's size is checked against the bounds of the cell at its own column and
            // row.
            var cell = grid.getCellBounds(GridPane.getColumnIndex(button), GridPane.getRowIndex(button));
            assertEquals(cell.getWidth(), button.getWidth());
            assertEquals(cell.getHeight(), button.getHeight());
        }
    }
}
