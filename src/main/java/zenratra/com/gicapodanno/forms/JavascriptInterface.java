package zenratra.com.gicapodanno.forms;

public @interface JavascriptInterface {
}
