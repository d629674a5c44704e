// Stand-in for the absent host: the states of each country, from config {@code States.<country>} = {@code code=name;code=name}.
package dtv.util.address;

import java.util.ArrayList;
import java.util.List;

import standin.HostConfig;

public class StateCache {
    public IState[] getStateArrayForCountry(String argCountryId) {
        List<IState> states = new ArrayList<>();
        String config = HostConfig.get("States." + argCountryId, "");
        for (String entry : config.split(";")) {
            if (entry.contains("=")) {
                String code = entry.substring(0, entry.indexOf('='));
                String name = entry.substring(entry.indexOf('=') + 1);
                states.add(new IState() {
                    @Override
                    public String getCode() {
                        return code;
                    }

                    @Override
                    public String getName() {
                        return name;
                    }

                    @Override
                    public String getLongName() {
                        return name;
                    }

                    @Override
                    public String getCountryCode() {
                        return argCountryId;
                    }

                    @Override
                    public String toString() {
                        return code;
                    }
                });
            }
        }
        return states.toArray(new IState[0]);
    }

    public IState getState(String argCountryId, String argStateId) {
        for (IState state : getStateArrayForCountry(argCountryId)) {
            if (state.getCode().equalsIgnoreCase(argStateId)) {
                return state;
            }
        }
        return null;
    }

    /** The name of the country's state of that code, null when it is not known. */
    public String getNameForCode(String argCountryId, String argCode) {
        IState state = getState(argCountryId, argCode);
        return (state == null) ? null : state.getName();
    }
}
