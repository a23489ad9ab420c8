// Stand-in for the host's EDI workgroup setup defaults.
package ingen.oasis.gc.edi.supervisor;

public class WorkgroupSetup_defaults
{
}
