// Stand-in for the absent host: the definition of a report (its name and output context); read from config Report.<name>.OutputContextType.
package com.micros.xstore.config.report;

public class ReportDefinition {
    private final String _name;
    private final String _outputContextType;

    public ReportDefinition(String argName, String argOutputContextType) {
        _name = argName;
        _outputContextType = argOutputContextType;
    }

    public String getName() {
        return _name;
    }

    public String getOutputContextType() {
        return _outputContextType;
    }
}
