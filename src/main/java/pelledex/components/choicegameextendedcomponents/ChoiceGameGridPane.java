/*
 * Fills the grid's existing rows and columns with numbered ChoiceGameButtons, reusing buttons from
 * a pool instead of creating new ones on each rebuild. AddingButtonsToGridPane disables the
 * current buttons and moves them to the pool, then lays out new ones row by row. choiceGameButtons
 * lists the buttons currently shown.
 */
package pelledex.components.choicegameextendedcomponents;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.layout.GridPane;

public class ChoiceGameGridPane extends GridPane {

    public List<ChoiceGameButton> getChoiceGameButtons() {
        return choiceGameButtons;
    }

    private final List<ChoiceGameButton> choiceGameButtons = new ArrayList<>();
    private final List<ChoiceGameButton> pooledButtons = new ArrayList<>();

    public void AddingButtonsToGridPane(int maxQues) {
        this.ResetDefaultColorForButtons();
        // Disabling makes IsCustomDisable true, which GetButtonFromPool checks before reusing a
        // button.
        this.choiceGameButtons.forEach(ChoiceGameButton::Disable);
        this.choiceGameButtons.forEach(this::ReturnButtonToPool);
        this.choiceGameButtons.clear();
        this.getChildren().clear();
        // With the children cleared, these counts come from the grid's row and column constraints.
        // For example, a 2x3 grid with maxQues 4 fills all of row 0, then columns 0 and 1 of row
        // 1.
        int col = this.getColumnCount();
        int row = this.getRowCount();
        int quesCount = 1;
        for (int i = 0; i < row; i++)
            for (int j = 0; j < col; j++) {
                if (quesCount > maxQues)
                    return;
                ChoiceGameButton newBut = this.GetButtonFromPool();
                newBut.Enable();
                newBut.SetQuesNumber(quesCount);
                this.add(newBut, j, i);
                this.choiceGameButtons.add(newBut);
                quesCount++;
            }
    }

    public void ResetDefaultColorForButtons() {
        this.choiceGameButtons.forEach(ChoiceGameButton::SetButtonColorDefault);
    }

    private void CreateNewButton() {
        ChoiceGameButton button = new ChoiceGameButton();
        button.Disable();
        this.pooledButtons.add(button);
    }

    // Reuses a disabled pooled button, or creates a new one when none is free
    private ChoiceGameButton GetButtonFromPool() {
        for (ChoiceGameButton but : this.pooledButtons) {
            if (but.IsCustomDisable()) {
                // Removing inside the for-each is workable only because the method returns before
                // the iterator advances.
                this.pooledButtons.remove(but);
                return but;
            }
        }
        this.CreateNewButton();
        // CreateNewButton appends the new button, so the last index retrieves it.
        return this.pooledButtons.get(this.pooledButtons.size() - 1);
    }

    private void ReturnButtonToPool(ChoiceGameButton button) {
        this.pooledButtons.add(button);
    }
}
