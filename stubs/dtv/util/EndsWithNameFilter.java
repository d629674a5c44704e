// Stand-in for the absent host: accepts the names that end with one of the endings.
package dtv.util;

public class EndsWithNameFilter implements INameFilter {
    private final String[] _endings;

    public EndsWithNameFilter(String[] argEndings) {
        _endings = argEndings;
    }

    @Override
    public boolean accept(String argName) {
        for (String ending : _endings) {
            if (argName != null && argName.endsWith(ending)) {
                return true;
            }
        }
        return false;
    }
}
