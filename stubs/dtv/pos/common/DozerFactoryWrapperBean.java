// Stand-in for the absent host: hands out the one Dozer mapper the host configures (the library's default mapping:
// properties of the same name).
package dtv.pos.common;

import com.github.dozermapper.core.DozerBeanMapperBuilder;
import com.github.dozermapper.core.Mapper;

public class DozerFactoryWrapperBean {
    private Mapper _mapper;

    public synchronized Mapper getMapper() {
        if (_mapper == null) {
            _mapper = DozerBeanMapperBuilder.buildDefault();
        }
        return _mapper;
    }
}
