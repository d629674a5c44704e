// Stand-in for the absent host: the dependencies of a form field (the country pack passes none).
package dtv.pos.iframework.form.config;

public interface IFieldDependencyConfig {
}
