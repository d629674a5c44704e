package oracle.retail.xstore.countrypack.common.settings;

import java.util.List;

/**
 * Holds a list of settings.
 */
public class SettingsList
  {
    /**
     * Holds the list passed to setSettings as given. It is null until set.
     */
    private List<Setting> _settings;

    /**
     * @return the _settings
     */
    public List<Setting> getSettings()
      {
        return _settings;
      }

    /**
     * @param argSettings the settings to add to the list.
     */
    public void setSettings(List<Setting> argSettings)
      {
        _settings = argSettings;
      }
  }
