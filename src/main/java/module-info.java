/**
 * Declares the module, exporting its package and opening it to FXML reflection.
 */
module pelledex.components.choicegameextendedcomponents {
    requires javafx.controls;
    requires javafx.fxml;

    exports pelledex.components.choicegameextendedcomponents;
    opens  pelledex.components.choicegameextendedcomponents to javafx.fxml;
}
