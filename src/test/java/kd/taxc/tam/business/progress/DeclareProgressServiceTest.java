/*
 * Tests the tax-category lookups of DeclareProgressService over four seeded bd_taxcategory rows,
 * each differing in one way: ids 1 and 3 have status C and enable "1", id 2 is disabled and id 4
 * has status A.
 */
package kd.taxc.tam.business.progress;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;

import kd.bos.servicehelper.QueryServiceHelper;

import org.junit.Before;
import org.junit.Test;

public class DeclareProgressServiceTest {

    @Before
    public void saveCategories() {
        QueryServiceHelper.clear();
        save(3L, "印花税", "C", "1");
        save(1L, "增值税", "C", "1");
        save(2L, "消费税", "C", "0");
        save(4L, "房产税", "A", "1");
    }

    private static void save(long id, String name, String status, String enable) {
        QueryServiceHelper.save("bd_taxcategory", "id", id, "name", name, "status", status, "enable", enable);
    }

    @Test
    public void getYnameGivesNamesOrderedById() {
        // Id 9 has no row and is dropped; ids 3 and 1 come back as 1 then 3, because the names are
        // expected in id order, not in set order.
        assertEquals(Arrays.asList("增值税", "印花税"), DeclareProgressService.getYname(new LinkedHashSet<>(Arrays.asList(3L, 9L, 1L))));
    }

    @Test
    public void getTaxtypeIdKeepsStatusCAndEnabled() {
        assertEquals(new HashSet<>(Arrays.asList(1L, 3L)), new HashSet<>(DeclareProgressService.getTaxtypeId()));
    }

    @Test
    public void getIdByNameFindsEnabledCategoryOnly() {
        assertEquals(Long.valueOf(1L), DeclareProgressService.getIdByName("增值税"));
        // A disabled category and an unknown name both give 0, not null.
        assertEquals(Long.valueOf(0L), DeclareProgressService.getIdByName("消费税"));
        assertEquals(Long.valueOf(0L), DeclareProgressService.getIdByName("无此税种"));
    }
}
