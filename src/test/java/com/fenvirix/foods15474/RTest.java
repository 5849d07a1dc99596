/*
 * Checks, through reflection, that each nested class of R holds int ids sharing one type byte
 * unique across classes, all topped by 0x7f.
 */
package com.fenvirix.foods15474;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageByteAndOneTypeBytePerClass() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Bits 16 to 23 of the first field set the class's type byte, so 0x7f030001 gives
            // 0x03.
            int typeByte = type.getFields()[0].getInt(null) >> 16 & 0xff;
            assertTrue(type.getName(), typeBytes.add(typeByte));
            Set<Integer> ids = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The unsigned shift isolates the top byte; ids.add returns false on a repeated
                // id.
                assertTrue(type.getName() + "." + field.getName(),
                        id >>> 24 == 0x7f && (id >> 16 & 0xff) == typeByte && ids.add(id));
            }
        }
    }
}
