/*
 * Adds a string label, read through getLabel, to a setting value.
 */
package compiler.stability;

import model.SettingValue;

public interface NamedSetting extends SettingValue {
    String getLabel();
}
