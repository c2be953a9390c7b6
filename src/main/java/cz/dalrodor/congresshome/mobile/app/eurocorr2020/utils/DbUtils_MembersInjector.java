/*
 * Sets the two repository fields of a DbUtils instance from Dagger providers. The constructor or
 * the create factory receives one provider per field and keeps them. injectMembers then pulls a
 * value from each provider and writes it straight into the instance's fields. The static inject
 * methods instead write one field from a value the caller already holds.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.utils;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IEventRepository;
import cz.dalrodor.congresshome.mobile.app.eurocorr2020.persistence.repository.IProgrammeItemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DbUtils_MembersInjector implements MembersInjector<DbUtils> {
  private final Provider<IEventRepository> eventRepositoryProvider;

  private final Provider<IProgrammeItemRepository> programmeItemRepositoryProvider;

  public DbUtils_MembersInjector(
      Provider<IEventRepository> eventRepositoryProvider,
      Provider<IProgrammeItemRepository> programmeItemRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.programmeItemRepositoryProvider = programmeItemRepositoryProvider;
  }

  public static MembersInjector<DbUtils> create(
      Provider<IEventRepository> eventRepositoryProvider,
      Provider<IProgrammeItemRepository> programmeItemRepositoryProvider) {
    return new DbUtils_MembersInjector(
       eventRepositoryProvider,
        programmeItemRepositoryProvider);
  }

  /**
   * Both providers are asked again on every call, so whether instances share a repository depends
   * only on how the providers are scoped.
   */
  @Override
  public void injectMembers(DbUtils instance) {

    instance.eventRepository = eventRepositoryProvider.get();
    instance.programmeItemRepository = programmeItemRepositoryProvider.get();
  }

  public static void injectEventRepository(DbUtils instance, IEventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void injectProgrammeItemRepository(
      DbUtils instance, IProgrammeItemRepository programmeItemRepository) {
    instance.programmeItemRepository = programmeItemRepository;
  }
}
