/*
 * Describes an attributed component that exposes its named setting, location, settings context and
 * scope through getters.
 */
package compiler.stability;

import context.SettingsContext;
import location.Location;
import model.Attributed;
import model.Component;
import scope.Scope;

public interface SettingsHost extends Component, Attributed {
    NamedSetting getSetting();

    Location getLocation();

    SettingsContext getContext();

    Scope getScope();
}
