/*
 * Opens a window showing the grid from questions.fxml, filled with as many buttons as the first
 * command-line argument asks for. Pressing a button marks it done.
 */
package pelledex.components.choicegameextendedcomponents;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

/** The example: fills the grid of questions.fxml with the count given on the command line. */
public class ChoiceGameExample extends Application {
    public static void main(String[] args) {
        launch(args);
    }

    @Override
    public void start(Stage stage) throws Exception {
        ChoiceGameGridPane grid = FXMLLoader.load(getClass().getResource("questions.fxml"));
        // A missing argument throws IndexOutOfBoundsException, and a non-numeric one throws
        // NumberFormatException.
        grid.AddingButtonsToGridPane(Integer.parseInt(getParameters().getRaw().get(0)));
        grid.getChoiceGameButtons().forEach(button -> button.setOnAction(event -> button.SetDone()));
        stage.setTitle("Questions");
        stage.setScene(new Scene(grid));
        stage.show();
    }
}
