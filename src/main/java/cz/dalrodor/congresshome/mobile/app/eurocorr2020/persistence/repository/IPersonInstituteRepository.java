/*
 * Adds nothing to the generic repository, so person–institute links are handled only through the
 * inherited members of IAbstractRepository.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.entity.impl.PersonInstitute;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.impl.ancestor.IAbstractRepository;

public interface IPersonInstituteRepository extends IAbstractRepository<PersonInstitute> {

}
