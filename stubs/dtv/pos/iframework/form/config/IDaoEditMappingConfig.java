// Stand-in for the absent host: the configuration that maps an edit model's fields onto its data objects.
package dtv.pos.iframework.form.config;

public interface IDaoEditMappingConfig {
}
