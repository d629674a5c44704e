// Stand-in for the absent host: a condition of a receipt section on its source.
package dtv.docbuilding.conditions;

public interface IDocBuilderCondition {
    boolean conditionMet(Object argSource);
}
