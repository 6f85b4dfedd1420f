"""Brings the pending list (pending.txt) to the files that don't compile yet, and those that need them:
runs `mvn compile`, puts each first-commit file that an error names on the list, and again until the
build passes. With --retry, first tries the listed files again (all of them, or those under the given
folders), so that what compiles now leaves the list. Run from the project's root. PENDING_LIST and BUILD_DIR set another list and build folder,
so that several can run side by side."""
import os, re, subprocess, sys

LIST = os.environ.get('PENDING_LIST', 'pending.txt')
BUILD = os.environ.get('BUILD_DIR', os.path.abspath('target'))
SRC = BUILD + '/src-main/'


def read():
    try:
        return {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')}
    except FileNotFoundError:
        return set()


def write(paths):
    open(LIST, 'w').write(''.join(p + '\n' for p in sorted(paths)))


def failing(log):
    log = log.split('Failed to execute goal')[0]
    pattern = re.compile(re.escape(SRC) + r'([^\s:]+\.(?:kt|java))')
    return {m.group(1) for line in log.splitlines() if line.startswith('[ERROR]') for m in pattern.finditer(line)}


def main():
    pending = read()
    if '--retry' in sys.argv:
        folders = [a for a in sys.argv[1:] if a != '--retry']
        pending = {p for p in pending if folders and not any(p.startswith(f) for f in folders)}
        write(pending)
    for round_ in range(1, 100):
        r = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dbuild.dir=' + BUILD,
                            '-Dpending.list=' + os.path.abspath(LIST)], capture_output=True, text=True)
        open(BUILD + '/prune.log', 'w').write(r.stdout + r.stderr)
        if r.returncode == 0:
            print(f'round {round_}: the build passes; {len(pending)} files pending')
            return
        bad = failing(r.stdout) - pending
        if not bad:
            print('the build fails, and no first-commit file is named: see prune.log in the build folder')
            sys.exit(1)
        pending |= bad
        write(pending)
        print(f'round {round_}: {len(bad)} more files pending ({len(pending)} in all)', flush=True)


if __name__ == '__main__':
    main()
