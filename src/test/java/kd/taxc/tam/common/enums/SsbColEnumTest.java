/*
 * Tests how SsbColEnum builds its dynamic column list and looks up a column by code.
 */
package kd.taxc.tam.common.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.taxc.tam.common.entity.RowMetaMsgInfo;

import org.junit.Test;

public class SsbColEnumTest {
    /**
     * The nine field ids in the order expected when no column is moved.
     */
    private static final List<String> SORTED = Arrays.asList("org", "taxoffice", "ssqcol", "taxtypecol", "sbbtypecol",
            "sbstatuscol", "jqstatuscol", "sbbnocol", "id");

    private static List<String> fieldIds(String code) {
        return SsbColEnum.createDynamicCol(code).stream().map(RowMetaMsgInfo::getFieldId).collect(Collectors.toList());
    }

    @Test
    public void createDynamicColMovesChosenColumnFirst() {
        // sbstatuscol is taken from sixth place and put first, while the rest keep their order.
        assertEquals(Arrays.asList("sbstatuscol", "org", "taxoffice", "ssqcol", "taxtypecol", "sbbtypecol",
                "jqstatuscol", "sbbnocol", "id"), fieldIds("sbstatuscol"));
    }

    @Test
    public void createDynamicColKeepsSortedOrderOtherwise() {
        // org is already first, so the list is unchanged; unknown and null codes also leave it
        // unchanged.
        assertEquals(SORTED, fieldIds("org"));
        assertEquals(SORTED, fieldIds("unknown"));
        assertEquals(SORTED, fieldIds(null));
    }

    @Test
    public void getEnumByCodeIgnoresCase() {
        // An upper-case code still finds SB_STATUS.
        assertEquals(SsbColEnum.SB_STATUS, SsbColEnum.getEnumByCode("SBSTATUSCOL"));
        assertNull(SsbColEnum.getEnumByCode("unknown"));
    }
}
