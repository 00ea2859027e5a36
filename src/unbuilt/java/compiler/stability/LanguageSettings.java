/*
 * Combines the element contract and the settings host contract in one interface.
 */
package compiler.stability;

import model.Element;

public interface LanguageSettings extends Element, SettingsHost {}
